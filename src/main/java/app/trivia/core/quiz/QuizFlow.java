package app.trivia.core.quiz;

/**
 * Steps through a category's questions.
 */
public class QuizFlow {

    public interface QuizDoneCallback {
        void onQuizDone();
    }
}
