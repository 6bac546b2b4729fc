/*
 * Exercises the app's screens under Robolectric the way a user would: the drawer and toolbar menus
 * on MainActivity, level picks, quiz taps, the answer dialog and the result screen, plus a check
 * over every question bank. JUnit makes a fresh instance per test, so the lazy MainActivity is
 * built at most once per test, and only when a test touches main, toolbar or controller. Launched
 * activities are not run: started() reads the intent that was sent, and quiz and result rebuild by
 * hand the extras a real launch would carry.
 */
package com.project.civilserviceexamreviewerkotlin

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.Menu
import android.widget.*
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource

/**
 * The expected store address, compared whole by both the share test and the store-link test.
 */
private const val STORE = "https://play.google.com/store/apps/details?id=com.project.civilserviceexamreviewerkotlin"

/** The jobs of the app, one test each, through its own activities as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val main by lazy { controller.get() }
    private val toolbar by lazy { main.findViewById<Toolbar>(R.id.toolbar) }

    private fun <T : Activity> start(type: Class<T>, intent: Intent.() -> Unit) =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(intent)).setup().get()

    private fun quiz(level: String, count: String) = start(QuizApp::class.java) {
        putExtra("quizcategory", level).putExtra("total_question", count).putExtra("imageoff", "imageoff")
    }

    private fun result(correct: Int, total: Int) =
        start(MainActivityResult::class.java) { putExtra("correct_answers", correct).putExtra("total_question", total) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun pick(menu: Menu, id: Int) {
        menu.performIdentifierAction(id, 0)
        // Idling the main looper runs whatever the menu action posted, so the screen is updated
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Finds the shown question in the bank by its text, then returns the option showing its answer
     * and the first option that does not. single() throws unless the text matches exactly one
     * question, so this only works on banks with unique question texts, which rules out
     * getQuestion8 with its repeated wording.
     */
    private fun QuizApp.rightAndWrong(bank: List<Question>): Pair<TextView, TextView> {
        val answer = bank.single { it.question == text(R.id.tv_question) }.correctAnswer
        val views = listOf(R.id.tv_option_one, R.id.tv_option_two, R.id.tv_option_three, R.id.tv_option_four)
            .map { findViewById<TextView>(it) }
        return views.single { it.text == answer } to views.first { it.text != answer }
    }

    /**
     * The resource id that the view's background drawable was created from, used to tell correct
     * styling from wrong.
     */
    private fun backgroundOf(view: TextView) = shadowOf(view.background).createdFromResId

    /**
     * Takes the next intent the activity sent. Each call consumes one, so a second call returns
     * the one after.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun startsOnHomeWithItsLabelAsTitle() = assertEquals("Home", toolbar.title.toString())

    @Test
    fun drawerOpensEachSectionWithItsTextAndTitle() {
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // Each drawer item is paired with the string its section must show, and the toolbar title
        // must match the item's own title.
        for ((id, text) in mapOf(R.id.nav_tips to R.string.text_tips, R.id.nav_about to R.string.text_about,
                R.id.nav_register to R.string.text_register, R.id.nav_developer to R.string.text_developer,
                R.id.nav_reviewer to R.string.text_reviewer, R.id.nav_informationdata to R.string.text_informationdata)) {
            pick(menu, id)
            assertEquals(menu.findItem(id).title.toString(), toolbar.title.toString())
            assertEquals(main.getString(text), main.text(R.id.tv_section))
        }
        pick(menu, R.id.nav_home)
        assertEquals("Home", toolbar.title.toString())
    }

    @Test
    fun shareOffersTheStoreLinkAsPlainText() {
        pick(toolbar.menu, R.id.item1)
        val chooser = started(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", STORE), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun storeItemViewsTheStoreLink() {
        pick(toolbar.menu, R.id.item2)
        // Intent has no value equality, so both are compared through their toUri(0) strings.
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse(STORE)).toUri(0), started(main).toUri(0))
    }

    @Test
    fun musicLoopsRestartsWithTheOldPlayerReleasedAndStops() {
        // ShadowMediaPlayer only accepts data sources registered beforehand. This one matches the
        // raw resource address the activity plays, with a 1000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${main.packageName}/${R.raw.lofi}"),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        // Reads MainActivity's private mediaPlayer field, so renaming that field breaks this test.
        val field = MainActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        pick(toolbar.menu, R.id.item3)
        val first = field.get(main) as MediaPlayer
        assertTrue(first.isPlaying && first.isLooping)
        // A second press of play must release the first player, leaving it in the END state, and
        // start a new one.
        pick(toolbar.menu, R.id.item3)
        fun released(player: Any?) = assertEquals(ShadowMediaPlayer.State.END, Shadow.extract<ShadowMediaPlayer>(player).state)
        released(first)
        val last = field.get(main) as MediaPlayer
        assertTrue(last.isPlaying)
        pick(toolbar.menu, R.id.item4)
        assertFalse(last.isPlaying)
        // Destroying the activity must release whichever player is current.
        controller.destroy()
        released(last)
    }

    @Test
    fun infoDialogTwoShowsAndItsButtonClosesIt() {
        main.customDialogInfoTwo()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.btnExit4).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun homePickStartsQuizWithTheThreeExtras() {
        // Spinner position 2 is expected to read "20", and list position 2 to read "level 3".
        main.findViewById<Spinner>(R.id.spinner_count).setSelection(2)
        val levels = main.findViewById<ListView>(R.id.list_levels)
        levels.performItemClick(levels, 2, 2)
        val quiz = started(main)
        assertEquals(QuizApp::class.java.name, quiz.component!!.className)
        assertEquals(listOf("level 3", "20", "imageoff"), listOf("quizcategory", "total_question", "imageoff").map(quiz::getStringExtra))
    }

    @Test
    fun tapsGradeMoveOnAndFinishOnTheResult() {
        val bank = Constants.getQuestion1()
        // Traces three questions. The first tap on an option grades it, and a second tap anywhere
        // moves on. Question 1 is answered right. Question 2 is answered wrong, which marks both
        // the wrong and the right option. Question 3 is answered right, so the result carries 2
        // correct of 3.
        val quiz = quiz("level 1", "3")
        assertEquals("1/3", quiz.text(R.id.tv_progress))
        var (right, wrong) = quiz.rightAndWrong(bank)
        right.performClick()
        assertEquals(R.drawable.correct_option_border_bg, backgroundOf(right))
        wrong.performClick()
        assertEquals("2/3", quiz.text(R.id.tv_progress))

        quiz.rightAndWrong(bank).let { right = it.first; wrong = it.second }
        wrong.performClick()
        assertEquals(R.drawable.wrong_option_border_bg, backgroundOf(wrong))
        assertEquals(R.drawable.correct_option_border_bg, backgroundOf(right))
        right.performClick()
        assertEquals("FINISH", quiz.text(R.id.btn_submit))

        quiz.rightAndWrong(bank).first.performClick()
        quiz.findViewById<TextView>(R.id.btn_submit).performClick()
        val result = started(quiz)
        assertEquals(MainActivityResult::class.java.name, result.component!!.className)
        assertEquals(listOf(2, 3), listOf("correct_answers", "total_question").map { result.getIntExtra(it, 0) })
        // Moves the looper clock on one second so the delayed dialog appears; pressing back on it
        // must finish the quiz.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun levelNineFitsItsSlicesAndAsksTheLast150() {
        val quiz = quiz("level 9", "10")
        // Asking for 10 still gives 150 questions, and the first one shown is exactly
        // getQuestion1's first, so level 9 serves its questions in bank order.
        assertEquals("1/150", quiz.text(R.id.tv_progress))
        assertEquals(Constants.getQuestion1()[0].question, quiz.text(R.id.tv_question))
    }

    @Test
    fun infoIconShowsAnswerQuestionAndExplanationAndAsksForTheAd() {
        val quiz = quiz("level 3", "30")
        // 30 is the size of getQuestion3, whose question texts are unique, so single() finds the
        // one shown.
        val question = Constants.getQuestion3().single { it.question == quiz.text(R.id.tv_question) }
        quiz.findViewById<ImageView>(R.id.image_info).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fun shown(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        // The expected strings fix the dialog's exact labels, spaces and line breaks.
        assertEquals("Answer :\n${question.correctAnswer} \n\n", shown(R.id.tv_dialog_answer))
        assertTrue(shown(R.id.tv_dialog_question).contains(question.question))
        assertEquals("Explanation :\n${question.explain}", shown(R.id.tv_dialog_explaination))
        // The ads stub logs under the Ads tag only from show(), so a non-empty log shows the
        // dialog asked for an interstitial.
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty())
        dialog.findViewById<TextView>(R.id.btnExit2).performClick()
        assertFalse(dialog.isShowing)

        // No explanation leaves the field blank; level 6 shows each question's picture.
        val pictures = quiz("level 6", "4")
        pictures.findViewById<ImageView>(R.id.image_info).performClick()
        // Level 6 questions keep the default empty explain, and the field must then be fully
        // blank, without the Explanation label.
        assertEquals("", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_explaination).text.toString())
        assertNotNull(pictures.findViewById<ImageView>(R.id.iv_image).drawable)
    }

    @Test
    fun resultPassesAtEightyPercentTrimsTheRatingAndFinishesHome() {
        // 8 of 10 is 80 percent and passes, with 10 − 8 = 2 shown as wrong. 7 of 9 is 77.777…
        // percent, and the expected 77.77 shows the rating cut to two decimals rather than rounded
        // to 77.78.
        val passed = result(8, 10)
        assertEquals("You have PASSED this time", passed.text(R.id.tv_name))
        assertTrue(passed.text(R.id.tv_wrong_score).contains("2/10"))
        passed.findViewById<TextView>(R.id.btn_finish).performClick()
        assertEquals(MainActivity::class.java.name, started(passed).component!!.className)

        val failed = result(7, 9)
        assertTrue(failed.text(R.id.tv_name).contains("NOT PASSED"))
        assertEquals("  77.77%  \n Rating", failed.text(R.id.tv_rating))
    }

    @Test
    fun everyQuestionHasFourDistinctChoicesWithItsAnswer() {
        // The list index equals the N of getQuestionN, so level == 6 marks the picture bank.
        val levels = with(Constants) { listOf(getQuestion0(), getQuestion1(), getQuestion2(), getQuestion3(), getQuestion4(),
            getQuestion5(), getQuestion6(), getQuestion7(), getQuestion8(), getQuestion9()) }
        for ((level, bank) in levels.withIndex()) {
            for (q in bank) {
                assertEquals(q.question, 4, q.choices.toSet().size)
                assertTrue(q.question, q.correctAnswer in q.choices)
                assertEquals(q.question, level == 6, q.image != 0)
            }
        }
    }
}
