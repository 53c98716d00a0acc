/*
 * Empty abstract ViewModel base that screen view models can extend.
 */
package com.ak41.videodownloader.ui.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
