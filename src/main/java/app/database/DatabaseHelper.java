/*
 * Keeps the quiz content and progress in an SQLite database and in a cached list. When the
 * database file is first created, createTables copies every category and question from the raw
 * JSON resource into the category and quiz tables. getCategories builds Category and Quiz objects
 * from those tables once, then returns the same cached list until a reload is asked for or the
 * tables are refilled. updateCategory writes a category's scores and solved flag back to its row,
 * and every static entry point goes through the singleton that getInstance returns.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.model.Category;
import com.pririlin.generalKnowledge.model.Quiz;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * Holds the categories and their questions in the tables "category" and "quiz", filled from
 * res/raw/questions.json, and the scores of the played categories.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * There is one helper for the process; it is replaced only when getInstance is called with a
     * different application context.
     */
    private static DatabaseHelper instance;
    private final Context context;
    /**
     * Holds the cached result of readCategories; null means the next getCategories call must read
     * the tables again.
     */
    private List<Category> categories;

    private DatabaseHelper(Context context) {
        super(context, "generalknowledge.db", null, 1);
        this.context = context;
    }

    /**
     * Synchronized so that two threads cannot each build a helper. Keying on the application
     * context keeps the singleton from holding an activity; if that context ever differs, the old
     * helper's database is closed before the new helper is made.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseHelper(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database file is first created, so the bundled
        // questions are loaded once.
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Creates the tables where missing and fills them from the bundled questions.
     */
    public void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS category (_id TEXT PRIMARY KEY, name TEXT, scores TEXT, solved INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS quiz (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, question TEXT, options TEXT, answer INTEGER)");
        // Clears the cache so the next getCategories call reads the freshly filled tables.
        categories = null;
        try (InputStream in = context.getResources().openRawResource(R.raw.questions);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONArray json = new JSONArray(scanner.next());
            for (int i = 0; i < json.length(); i++) {
                JSONObject category = json.getJSONObject(i);
                JSONArray quizzes = category.getJSONArray("quizzes");
                ContentValues values = new ContentValues();
                values.put("_id", category.getString("id"));
                values.put("name", category.getString("name"));
                // Each category starts with one zero score per question: three questions give the
                // text [0, 0, 0], which readCategories parses back as a JSON array.
                values.put("scores", Arrays.toString(new int[quizzes.length()]));
                values.put("solved", 0);
                db.insert("category", null, values);
                for (int j = 0; j < quizzes.length(); j++) {
                    JSONObject quiz = quizzes.getJSONObject(j);
                    ContentValues quizValues = new ContentValues();
                    quizValues.put("category", category.getString("id"));
                    quizValues.put("question", quiz.getString("question"));
                    // Options are stored as JSON array text and split again in readQuizzes.
                    quizValues.put("options", quiz.getJSONArray("options").toString());
                    quizValues.put("answer", quiz.getInt("answer"));
                    db.insert("quiz", null, quizValues);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to read the bundled questions", e);
        }
    }

    /**
     * The categories with their questions; read from the tables the first time or on reload.
     */
    public static List<Category> getCategories(Context context, boolean reload) {
        DatabaseHelper helper = getInstance(context);
        if (helper.categories == null || reload) {
            helper.categories = helper.readCategories();
        }
        return helper.categories;
    }

    private List<Category> readCategories() {
        SQLiteDatabase db = getReadableDatabase();
        List<Category> result = new ArrayList<>();
        // With no projection given, columns come in table order (0 _id, 1 name, 2 scores, 3
        // solved), and the getters below rely on that order. Ordering by rowid returns categories
        // in insertion order, which is the JSON order.
        try (Cursor cursor = db.query("category", null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                JSONArray scoreJson = new JSONArray(cursor.getString(2));
                int[] scores = new int[scoreJson.length()];
                for (int i = 0; i < scores.length; i++) {
                    scores[i] = scoreJson.getInt(i);
                }
                // solved is stored as 1 or 0, and only 1 reads as true.
                result.add(new Category(id, cursor.getString(1), readQuizzes(db, id), scores, cursor.getInt(3) == 1));
            }
        } catch (JSONException e) {
            // Malformed scores or options text stops the whole read with an unchecked exception.
            throw new IllegalStateException(e);
        }
        return result;
    }

    private List<Quiz> readQuizzes(SQLiteDatabase db, String categoryId) throws JSONException {
        List<Quiz> quizzes = new ArrayList<>();
        try (Cursor cursor = db.query("quiz", new String[]{"question", "options", "answer"}, "category = ?",
                new String[]{categoryId}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                JSONArray optionJson = new JSONArray(cursor.getString(1));
                String[] options = new String[optionJson.length()];
                for (int i = 0; i < options.length; i++) {
                    options[i] = optionJson.getString(i);
                }
                quizzes.add(new Quiz(cursor.getString(0), options, cursor.getInt(2)));
            }
        }
        return quizzes;
    }

    /**
     * Saves a played category's scores and solved state.
     */
    public static void updateCategory(Context context, Category category) {
        ContentValues values = new ContentValues();
        // Scores are written in the same bracketed form createTables uses, so {1, 0, 1} becomes
        // [1, 0, 1]. The cached list is not touched here, so callers change the Category object
        // itself, as QuizActivity does before calling this.
        values.put("scores", Arrays.toString(category.scores));
        values.put("solved", category.solved ? 1 : 0);
        getInstance(context).getWritableDatabase().update("category", values, "_id = ?", new String[]{category.id});
    }
}
