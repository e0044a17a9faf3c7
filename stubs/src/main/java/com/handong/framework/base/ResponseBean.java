// Stand-in for the maker's framework (com.handong.framework): the common {status, message, data} answer.
package com.handong.framework.base;

public class ResponseBean<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
