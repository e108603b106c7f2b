package com.altezo.gallery.presentation.fragments

import com.altezo.gallery.R

/** The gallery's photo grid with its confirm button. */
class GalleryFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.oss_fragment_gallery
}
