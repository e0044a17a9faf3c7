// Stand-in for DialogV3's InputInfo (com.kongzue.dialog), which no registry serves: input type and text style of an InputDialog.
package com.kongzue.dialog.util;

public class InputInfo {
    private int inputType;
    private TextInfo textInfo;

    public InputInfo setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public int getInputType() {
        return inputType;
    }

    public InputInfo setTextInfo(TextInfo textInfo) {
        this.textInfo = textInfo;
        return this;
    }

    public TextInfo getTextInfo() {
        return textInfo;
    }
}
