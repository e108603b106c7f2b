/*
 * Abstract view over a push payload Bundle, declaring the typed fields that a concrete payload
 * must expose. Parceling writes only the bundle. On read, CREATOR rebuilds an instance through the
 * companion's replaceable factory, so a round-tripped object is whatever the current factory
 * returns, not necessarily its original subclass. The factory defaults to DefaultPushExtras, and
 * setFactory replaces it for the whole process. Both newInstance and CREATOR go through it.
 */
package app.push.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.solrarel.plush.model.payload.DefaultPushExtras

abstract class PushExtras protected constructor(bundle: Bundle?) : Parcelable {
    /**
     * A null bundle is replaced by an empty one, so pushBundle is never null.
     */
    val pushBundle: Bundle = bundle ?: Bundle()

    abstract val alert: String?

    abstract val visibility: Int

    abstract val fcmToken: String?

    abstract val priority: Int

    abstract val canonicalPushId: String

    abstract val title: String?

    abstract val threadKey: String?

    abstract val category: String?

    abstract val groupKey: String?

    abstract val pushType: String

    abstract val largeIcon: String?

    abstract val silentValue: String?

    abstract val isDismissible: Boolean

    abstract val uaChannel: String?

    abstract val isLocalOnly: Boolean

    abstract fun hasLargeIcon(): Boolean

    abstract fun hasContextIcon(): Boolean

    abstract fun hasCellImages(): Boolean

    abstract fun hasBackgroundImage(): Boolean

    abstract val contextIcon: String?

    abstract fun hasDefaultContextIcon(): Boolean

    abstract val extraCells: Map<String, ExtraCell>

    abstract val backgroundImage: String?

    abstract val isRtl: Boolean

    abstract val isRounded: Boolean

    abstract fun hasTitleColor(): Boolean

    abstract fun hasBackgroundColor(): Boolean

    abstract fun hasDescriptionColor(): Boolean

    abstract val backgroundColor: String?

    abstract val descriptionColor: String?

    abstract val titleColor: String?

    abstract val mainDeeplink: String?

    abstract val groupDeeplink: String?

    abstract val led: Led?

    abstract fun hasLed(): Boolean

    abstract val vibrationSequence: LongArray?

    abstract fun hasVibrationSequence(): Boolean

    abstract val isSilent: Boolean

    abstract val isUAirshipNotification: Boolean

    override fun describeContents(): Int {
        // Delegating to the bundle makes the content flags reflect whatever the bundle holds.
        return pushBundle.describeContents()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(pushBundle)
    }

    /**
     *
     * This class is responsible for getting Pushpayload and return Push object.
     */
    interface Factory {
        fun create(extras: Bundle?): PushExtras?
    }

    data class Led(
        val on: Int,
        val off: Int,
        val color: String
    )

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushExtras?> {
            override fun createFromParcel(parcel: Parcel): PushExtras? {
                // The bundle is read with this class's loader. The result is null whenever the
                // installed factory returns null.
                return newInstance(parcel.readBundle(PushExtras::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<PushExtras?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sets the factory.
         *
         * @param factory the new factory.
         */
        @JvmStatic
        fun setFactory(factory: Factory) {
            // Set this before any payload is created or unparcelled, because earlier calls use
            // whichever factory was in place at the time.
            PushExtras.Companion.factory = factory
        }

        /**
         * Returns a PushExtras based on the provided bundle.
         *
         * @param extras A bundle of payload extras.
         * @return The appropriate PushExtras instance.
         */
        @JvmStatic
        fun newInstance(extras: Bundle?): PushExtras? {
            return factory.create(extras)
        }

        private var factory: Factory = object : Factory {
            override fun create(extras: Bundle?): PushExtras {
                // A null bundle reaches DefaultPushExtras as an empty Bundle, so the default
                // factory never returns null.
                return DefaultPushExtras(extras ?: Bundle())
            }
        }
    }
}
