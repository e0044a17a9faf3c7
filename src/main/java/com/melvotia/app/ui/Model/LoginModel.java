/*
 * An empty view model; all its behaviour comes from BaseViewModel.
 */
package com.melvotia.app.ui.Model;

import com.handong.framework.base.BaseViewModel;

public class LoginModel extends BaseViewModel {
}
