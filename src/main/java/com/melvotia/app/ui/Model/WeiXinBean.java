package com.melvotia.app.ui.Model;

/**
 * The WeChat sign-in service's answers: the token exchange (access_token, openid) and the user
 * info (nickname, headimgurl).
 */
public class WeiXinBean {

    /**
     * One class serves both answers, so the fields of the other call stay null.
     */
    private String access_token;
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
