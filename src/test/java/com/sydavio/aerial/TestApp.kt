package com.sydavio.aerial

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The app on the host, which binds PlayerService for the app's controller (Robolectric starts no service by itself). */
class TestApp : AerialApp() {
    override fun onCreate() {
        super.onCreate()
        // The last test's service goes first: media sessions are unique per process.
        service?.destroy()
        val controller = Robolectric.buildService(PlayerService::class.java)
        service = controller
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, PlayerService::class.java),
            controller.create().get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
    }

    companion object {
        private var service: ServiceController<PlayerService>? = null
    }
}
