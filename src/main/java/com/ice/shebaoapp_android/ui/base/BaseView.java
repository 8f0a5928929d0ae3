/*
 * Marker interface with no methods; LoadingView extends it.
 */
package com.ice.shebaoapp_android.ui.base;

public interface BaseView {
}
