/*
 * Plain holder pairing an optional icon Drawable with an optional input hint.
 */
package fendevel.nto.metroticketsalegeorgia.model

import android.graphics.drawable.Drawable

class CVInputParameters(
    val iconResources: Drawable?,
    val inputHint: String?,
)
