/*
 * Each onCreate builds a fresh PlayerService, wires its binder into bindService and replaces the
 * cached image loader; the service controller lives in a companion field, so the next application
 * instance in the same process can destroy it.
 */
package com.sydavio.aerial

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import coil3.imageDecoderEnabled
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import unnamed.ArtworkLoader

/**
 * The app on the host, which binds PlayerService for the app's controller (Robolectric starts no service by itself)
 * and has the app's image loader decode through BitmapFactory (Robolectric's graphics have no ImageDecoder).
 */
class TestApp : AerialApp() {
    override fun onCreate() {
        super.onCreate()
        // The last test's service goes first: media sessions are unique per process.
        service?.destroy()
        val controller = Robolectric.buildService(PlayerService::class.java)
        service = controller
        // Any bindService for PlayerService's component now gets the binder the service returns
        // for the media session interface.
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, PlayerService::class.java),
            controller.create().get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
        // Cleared before getImageLoader runs, so no earlier test's loader is in place when it is
        // called.
        ArtworkLoader.cachedLoader = null
        ArtworkLoader.cachedLoader = ArtworkLoader.getImageLoader(this).newBuilder().imageDecoderEnabled(false).build()
    }

    companion object {
        private var service: ServiceController<PlayerService>? = null
    }
}
