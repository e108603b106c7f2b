package com.altezo.gallery.presentation.fragments

import androidx.fragment.app.Fragment

/**
 * A screen of the media gallery: BaseFragmentActivity shows it, PagerFragmentAdapter pages it
 * under its title.
 */
abstract class BaseFragment : Fragment() {
    abstract fun getTitle(): String
}
