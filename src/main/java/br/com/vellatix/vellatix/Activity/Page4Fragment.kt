package br.com.vellatix.vellatix.Activity

import androidx.fragment.app.Fragment

// SHELL: compile placeholder, replaced by the real screen (see its issue)
class Page4Fragment : Fragment()
