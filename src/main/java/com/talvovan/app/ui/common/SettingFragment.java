package com.talvovan.app.ui.common;

/**
 * 设置
 */
public class SettingFragment {
}
