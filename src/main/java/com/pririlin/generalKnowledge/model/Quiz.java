package com.pririlin.generalKnowledge.model;

/**
 * One multiple-choice question of a category; answer is the index of the right option.
 */
public class Quiz {
    public final String question;
    public final String[] options;
    public final int answer;

    public Quiz(String question, String[] options, int answer) {
        this.question = question;
        this.options = options;
        this.answer = answer;
    }
}
