/*
 * Shared ViewModel base for the app's view models; it adds no members.
 */
package com.ellatia.svideo.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
