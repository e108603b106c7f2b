/*
 * Exposes the autos-posting feature's dependency component to code that holds a provider.
 */
package app.pelronix.di

import olx.com.autosposting.di.component.AutosPostingFeatureComponent

interface PelroNixComponentProvider {
    fun getComponent(): AutosPostingFeatureComponent
}
