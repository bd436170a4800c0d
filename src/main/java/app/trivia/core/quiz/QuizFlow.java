/*
 * Shows a category's questions one at a time in a container, with one button per option, and
 * speaks each question aloud. index is the shared cursor: a tap scores the current question into
 * the category's scores array, advances index and calls show again. Once index reaches the
 * question count, show calls done, which clears the container and fires the callback.
 */
package app.trivia.core.quiz;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririlin.generalKnowledge.model.Category;
import com.pririlin.generalKnowledge.model.Quiz;

/**
 * Steps through a category's questions.
 */
public class QuizFlow {
    public final Category category;
    public final FrameLayout container;
    public final TextToSpeech tts;
    public final QuizDoneCallback callback;
    /**
     * Starts at 0 and only moves forward, so category.scores must have at least as many entries as
     * there are questions.
     */
    public int index;

    public interface QuizDoneCallback {
        void onQuizDone();
    }

    public QuizFlow(Category category, FrameLayout container, TextToSpeech tts, QuizDoneCallback callback) {
        this.category = category;
        this.container = container;
        this.tts = tts;
        this.callback = callback;
    }

    /** Shows the question at index with a button per option, reading it aloud; past the last, ends. */
    public void show() {
        // Equality is enough because index grows by exactly one per answer, starting from 0.
        if (index == category.quizzes.size()) {
            done();
            return;
        }
        Context context = container.getContext();
        final Quiz quiz = category.quizzes.get(index);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(context);
        question.setText(quiz.question);
        layout.addView(question);
        for (int i = 0; i < quiz.options.length; i++) {
            final int option = i;
            Button button = new Button(context);
            button.setText(quiz.options[i]);
            button.setAllCaps(false);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores 1 for the right option and 0 otherwise, then advances. With answer 2,
                    // tapping option 2 on the first question sets scores[0] to 1 and index to 1.
                    category.scores[index++] = option == quiz.answer ? 1 : 0;
                    show();
                }
            });
            layout.addView(button);
        }
        // Replaces the previous question's layout.
        container.removeAllViews();
        container.addView(layout);
        // QUEUE_FLUSH drops any question still being spoken, and the utterance id carries the
        // index.
        tts.speak(quiz.question, TextToSpeech.QUEUE_FLUSH, null, "quiz" + index);
    }

    /** Clears the questions and reports the quiz done. */
    public void done() {
        container.removeAllViews();
        callback.onQuizDone();
    }
}
