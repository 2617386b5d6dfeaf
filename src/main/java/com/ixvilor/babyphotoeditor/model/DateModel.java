package com.ixvilor.babyphotoeditor.model;

/**
 * One reminder date ("dd-MM-yyyy", as the month-wise worker formats it) and the message for it.
 */
public class DateModel {
    private String date;
    private String message;

    public DateModel(String date, String message) {
        this.date = date;
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }
}
