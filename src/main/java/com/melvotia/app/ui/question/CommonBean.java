/*
 * Holds a status code and a message, each read through a getter.
 */
package com.melvotia.app.ui.question;

public class CommonBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
