/*
 * Declares an empty ViewModel for the splash screen, with no state or behaviour.
 */
package fendevel.nto.metroticketsalegeorgia.ui.splash

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel()
