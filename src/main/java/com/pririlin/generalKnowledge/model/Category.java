package com.pririlin.generalKnowledge.model;

import java.util.List;

/**
 * A quiz category with its questions and the score of each question (1 for a right answer).
 */
public class Category {
    public final String id;
    public final String name;
    public final List<Quiz> quizzes;
    public int[] scores;
    public boolean solved;

    public Category(String id, String name, List<Quiz> quizzes, int[] scores, boolean solved) {
        this.id = id;
        this.name = name;
        this.quizzes = quizzes;
        this.scores = scores;
        this.solved = solved;
    }
}
