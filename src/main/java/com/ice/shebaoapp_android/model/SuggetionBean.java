package com.ice.shebaoapp_android.model;

/**
 * An empty class with no fields or methods; its instances carry no data.
 */
public class SuggetionBean {
}
