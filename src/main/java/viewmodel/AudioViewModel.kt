package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Shared by the video tool pages of one activity (AudioFragment, GIFFragment); it holds no state
 * of its own yet.
 */
class AudioViewModel : ViewModel()
