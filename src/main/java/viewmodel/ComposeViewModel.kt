package viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of ComposeM3Activity; the page keeps no state of its own in it.
 */
class ComposeViewModel : ViewModel()
