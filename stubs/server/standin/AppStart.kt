// Stand-in for a device's launcher: runs the app under Robolectric, the host here, against the backend stand-in.
package standin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import br.com.vellatix.vellatix.Activity.MainActivity
import br.com.vellatix.vellatix.backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): taps the launcher icon, lets the app open the screens it starts by
 * itself, prints the screen reached and saves a picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Retrofit posts callbacks to the main looper only on Android's VM, named as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        AndroidKeyStoreProvider.install()
        println("[start] backend stand-in at ${Backend.start()}")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(5) {
            settle()
            val next = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
                ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        settle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screen reached: ${activity.javaClass.simpleName}; picture: ${png.absolutePath}")
    }

    /** Runs what the main thread has queued while the app's HTTP calls finish. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }
}
