/*
 * Walks the app's start sequence under Robolectric and records the screen it settles on. start
 * resolves the single launcher activity and builds the activity for the current intent. It then
 * drains the main looper and follows whatever activity was started next. This repeats until an
 * activity starts nothing, and that last activity is the one reported. texts and tree both recurse
 * over the view hierarchy. texts collects visible non-blank strings, and tree writes one indented
 * line per view with its position and size.
 */
package com.velrotor.areader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the program under Robolectric as Android does: the manifest's application, then the activity of the
 * manifest's MAIN/LAUNCHER intent, followed to the screen it ends on. Prints the texts on screen and writes
 * target/start-screen.png (native graphics) and target/start-screen.txt (the view tree).
 * Not part of the test suite (its name is outside surefire's includes); run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the run if the launcher query matches zero or several activities.
        // setClassName makes the intent explicit for the one found.
        var intent: Intent? = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
            .let { launcher.setClassName(it.packageName, it.name) }
        var activity: Activity? = null
        while (intent != null) {
            println("starting ${intent.component!!.className}")
            // setup() takes the activity through create, start and resume, so its first screen is
            // built before the looper is drained.
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().visible().get()
            // Idling the main looper runs posted work, such as an activity start posted from a
            // handler, so the next line can see it.
            ShadowLooper.idleMainLooper()
            // nextStartedActivity hands over and clears the recorded intent. null ends the loop,
            // which stops only when an activity starts nothing.
            intent = shadowOf(activity).nextStartedActivity
        }
        // activity cannot be null here, because the launcher query always yields a first intent
        // and the loop body ran at least once.
        val root = activity!!.window.decorView
        println("on screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }

        File("target/start-screen.txt").writeText(tree(root, ""))
        // createBitmap rejects a zero width or height, so this relies on the decor view having
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote target/start-screen.png (${root.width}x${root.height}) and target/start-screen.txt")
    }

    private fun texts(v: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, since the recursion stops there.
        v.visibility != View.VISIBLE -> emptyList()
        // Children are visited in index order, so texts appear in the order the group holds its
        // children.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        // isNotBlank drops empty and whitespace-only texts; buttons and other TextView subclasses
        // are included.
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun tree(v: View, indent: String): String {
        // Any TextView gets its text quoted after the class name, including an empty "" for an
        // empty text; other views get nothing.
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Ids above 0xffffff are named through getResourceEntryName. Smaller ones, such as
        // View.NO_ID (-1) and ids from View.generateViewId, are left out.
        val id = if (v.id > 0xffffff) " @" + v.resources.getResourceEntryName(v.id) else ""
        // Example: a visible FrameLayout at 0,0 sized 1080 by 1920 with no resource id prints
        // "FrameLayout [0,0 1080x1920]".
        val line = "$indent${v.javaClass.simpleName}$id [${v.left},${v.top} ${v.width}x${v.height}]" +
            (if (v.visibility == View.VISIBLE) "" else " hidden") + text + "\n"
        // Each level of children is indented two spaces more than its parent, and a leaf adds
        // nothing after its own line.
        return line + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: "")
    }
}
