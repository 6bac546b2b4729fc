/*
 * Runs one multiple-choice quiz session. onCreate picks a question list from the "quizcategory"
 * extra, trims it to the "total_question" count and shows the first question. Each question takes
 * two presses of the submit button, tracked by nextquestion: the first press grades the selected
 * option and colours the boxes, and the second advances mCurrentPosition and redraws through
 * setQuestion. Tapping an option selects it and fires submit at once. After the last question, the
 * result screen starts with the score, and a closing dialog shows an interstitial ad and finishes
 * the activity when dismissed.
 */
package com.project.civilserviceexamreviewerkotlin

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class QuizApp : AppCompatActivity(), View.OnClickListener {
    private var restProgress = 0
    private lateinit var restTimer: CountDownTimer
    private var wrongAnswer = 0
    private var lifeline = 3
    private var exerciseRestTimer: Long = 20000
    /**
     * Position is 1-based, so the current question always sits at index mCurrentPosition - 1.
     */
    private var mCurrentPosition: Int = 1
    private var mQuestionList: ArrayList<Question>? = null
    /**
     * Text of the tapped option. Grading compares this text with correctAnswer, so shuffling the
     * choices never affects scoring.
     */
    private var mSelectedOptionText: String = ""
    private var mCorrectOptionPosition = 0
    private var mCorrectAnswers: Int = 0
    private var mUserName: String? = null

    private var mQuestionList2: ArrayList<Question>? = null
    /**
     * Box number 1-4 of the tapped option, used by answerView to mark a wrong pick. It is reset to
     * 0 when advancing, and answerView ignores 0.
     */
    private var mSelectedOptionPosition2 = 0
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var interstitialAd: InterstitialAd
    /**
     * Phase flag for the submit button: "0" means the current question is already graded and the
     * next press advances, while any other value means the next press grades.
     */
    private var nextquestion = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_app)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        setSupportActionBar(findViewById(R.id.toolbar_activity_quiz))
        supportActionBar?.title = "Click To Show Answer ---->>>"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


       // The up arrow closes the quiz directly, with no result screen.
       findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_activity_quiz).setNavigationOnClickListener {
           finish()

      }

        val mQuizCategory = intent.getStringExtra("quizcategory")
        var mQuizQuestion = intent.getStringExtra("total_question")

        // Categories match only as exact strings, and an unmatched one leaves mQuestionList null,
        // so a later !! throws. "level 10" loads getQuestion9, and "level 9" builds the mixed set
        // below.
        if (mQuizCategory == "level 1") {
            mQuestionList = Constants.getQuestion1()
        }
        if (mQuizCategory == "level 2") {
            mQuestionList = Constants.getQuestion2()
        }

        if (mQuizCategory == "level 3") {
            mQuestionList = Constants.getQuestion3()
        }

        if (mQuizCategory == "level 4") {
            mQuestionList = Constants.getQuestion4()
        }

        if (mQuizCategory == "level 5") {
            mQuestionList = Constants.getQuestion5()
        }

        if (mQuizCategory == "level 6") {
            mQuestionList = Constants.getQuestion6()
        }

        if (mQuizCategory == "level 7") {
            mQuestionList = Constants.getQuestion7()
        }
        if (mQuizCategory == "level 8") {
            mQuestionList = Constants.getQuestion8()
        }
        if (mQuizCategory == "level 10") {
            mQuestionList = Constants.getQuestion9()
        }

        if (mQuizCategory == "level 9") {
            // mixed set taken from several levels
            val mixedQuestions = Constants.getQuestion0()
            // Each subList needs its source list to hold at least that many questions, or it
            // throws IndexOutOfBoundsException. The seven slices add 10+20+15+15+30+40+20 = 150
            // questions to whatever getQuestion0 returns.
            mixedQuestions.addAll(Constants.getQuestion1().subList(0, 10))
            mixedQuestions.addAll(Constants.getQuestion2().subList(0, 20))
            mixedQuestions.addAll(Constants.getQuestion4().subList(0, 15))
            mixedQuestions.addAll(Constants.getQuestion5().subList(0, 15))
            mixedQuestions.addAll(Constants.getQuestion3().subList(0, 30))
            mixedQuestions.addAll(Constants.getQuestion8().subList(0, 40))
            mixedQuestions.addAll(Constants.getQuestion7().subList(0, 20))

           mQuestionList = mixedQuestions

            // Forcing the count to 150 makes the trim below keep the last 150 entries of the
            // combined list, whatever the extra asked for.
            mQuizQuestion = "150"

        }
        // The extra must be present and numeric: null throws at !! and a non-number throws in
        // toInt.
        val questionCount = mQuizQuestion!!.toInt()
        // drop questions from the front until only the requested number is left
        for (index in questionCount..mQuestionList!!.size - 1) {
            // The range runs size - questionCount times. For example, 50 questions with a count of
            // 20 removes 30 and keeps the last 20, and a count at or above the size removes
            // nothing.
            mQuestionList!!.removeAt(0)
        }



        // Option listeners are set once here, while setQuestion rewires the submit and info
        // listeners on every question.
        setQuestion()
        findViewById<TextView>(R.id.tv_option_one).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_option_two).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_option_three).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_option_four).setOnClickListener(this)

        val imageIntent = intent.getStringExtra("imageoff")

        // The image is shown only when the "imageoff" extra equals that same string; otherwise it
        // takes no space.
        if (imageIntent == "imageoff") {
            findViewById<ImageView>(R.id.iv_image).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
        }
        MobileAds.initialize(this@QuizApp,"ca-app-pub-0000000000000000~0000000000")
        // This must run before any dialog opens, because adrun shows the lateinit ad; clicks
        // arrive only after onCreate returns, so the order holds.
        loadinterstitialAd()
    }
    private fun setQuestion() {
        val question = mQuestionList!![mCurrentPosition - 1]
        defaultOptionView()
        // The last question labels the button FINISH, though the grading branch later relabels it.
        if (mCurrentPosition == mQuestionList!!.size) {
            findViewById<Button>(R.id.btn_submit).text = "FINISH"
        } else {
            findViewById<Button>(R.id.btn_submit).text = "SUBMIT"
        }
        findViewById<ProgressBar>(R.id.progressBar).progress = mCurrentPosition
        findViewById<TextView>(R.id.tv_progress).text = "$mCurrentPosition/${mQuestionList!!.size}"
        // The bar's max is the trimmed list size, so progress counts questions one by one.
        findViewById<ProgressBar>(R.id.progressBar).max = mQuestionList!!.size
        findViewById<TextView>(R.id.tv_question).text = question.question
        findViewById<ImageView>(R.id.iv_image).setImageResource(question.image)

        val choice = question.choices
        // Shuffles the question's own choices list in place, so the order can differ each time it
        // is shown. Four entries are read below, so each question needs at least four choices.
        choice.shuffle()

        findViewById<TextView>(R.id.tv_option_one).text = choice[0]
        findViewById<TextView>(R.id.tv_option_two).text = choice[1]
        findViewById<TextView>(R.id.tv_option_three).text = choice[2]
        findViewById<TextView>(R.id.tv_option_four).text = choice[3]

        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)

        // The listener is replaced per question, so the info dialog always shows the current
        // answer, question and explanation; opening it also shows the interstitial.
        findViewById<ImageView>(R.id.image_info).setOnClickListener { customDialogInfo(question.correctAnswer, question.question, question.explain) }

    }


    private fun defaultOptionView() {
        // Puts all four boxes back to the unselected look. It runs before each new question and
        // before each new pick, so at most one box stays highlighted.
        val optionsView = ArrayList<TextView>()
        optionsView.add(0, findViewById(R.id.tv_option_one))
        optionsView.add(1, findViewById(R.id.tv_option_two))
        optionsView.add(2, findViewById(R.id.tv_option_three))
        optionsView.add(3, findViewById(R.id.tv_option_four))

        for (option in optionsView) {
            option.setTextColor(Color.parseColor("#7A8089"))
            option.typeface = Typeface.DEFAULT
            option.background =
                ContextCompat.getDrawable(this, R.drawable.default_option_border_bg)
        }
    }


/**
 * Option taps record the choice and then run the submit branch directly, so one tap both selects
 * and grades.
 */
override fun onClick(v: View?) {
    when (v?.id) {
        R.id.tv_option_one -> {
            val txtView: TextView = findViewById(R.id.tv_option_one)
            selectedOptionView(txtView, txtView.text.toString())
            mSelectedOptionPosition2 = 1
            findViewById<Button>(R.id.btn_submit).callOnClick()
        }
        R.id.tv_option_two -> {
            val txtView: TextView = findViewById(R.id.tv_option_two)
            selectedOptionView(txtView, txtView.text.toString())
            mSelectedOptionPosition2 = 2
            findViewById<Button>(R.id.btn_submit).callOnClick()
        }
        R.id.tv_option_three -> {
            val txtView: TextView = findViewById(R.id.tv_option_three)
            selectedOptionView(txtView, txtView.text.toString())
            mSelectedOptionPosition2 = 3
            findViewById<Button>(R.id.btn_submit).callOnClick()
        }
        R.id.tv_option_four -> {
            val txtView: TextView = findViewById(R.id.tv_option_four)
            selectedOptionView(txtView, txtView.text.toString())
            mSelectedOptionPosition2 = 4
            findViewById<Button>(R.id.btn_submit).callOnClick()
        }
        R.id.btn_submit -> {
            // Releases the previous player before creating another, so the activity holds at most
            // one MediaPlayer.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, R.raw.button_sounds_1)
             // Advance phase: clears the selection state, then draws the next question or ends the
             // quiz after the last one.
             if (nextquestion == "0") {


                 nextquestion = ""
                 mSelectedOptionText = ""
                 mSelectedOptionPosition2 = 0
                 mCurrentPosition++

                 findViewById<TextView>(R.id.tv_option_one).isClickable = true
                 findViewById<TextView>(R.id.tv_option_two).isClickable = true
                 findViewById<TextView>(R.id.tv_option_three).isClickable = true
                 findViewById<TextView>(R.id.tv_option_four).isClickable = true


                 if (mCurrentPosition <= mQuestionList!!.size) {
                     setQuestion()
                 } else {
                     // The result activity starts immediately, and the closing dialog follows 1000
                     // ms later.
                     Handler().postDelayed({
                        customDialogInfotwo()
                    },1000)
                     val intent = Intent(this, MainActivityResult::class.java)
                     intent.putExtra("level_game", mUserName)
                     intent.putExtra("correct_answers", mCorrectAnswers)
                     intent.putExtra("total_question", mQuestionList!!.size)
                     startActivity(intent)
                 }
            }
            else {

                // Grading phase. A wrong pick gets the wrong border at its box number, and a
                // submit with no pick has box 0, which marks nothing.
                val question = mQuestionList!![mCurrentPosition - 1]
                if (question.correctAnswer != mSelectedOptionText) {
                    answerView(mSelectedOptionPosition2, R.drawable.wrong_option_border_bg)
                }


                if (question.correctAnswer == mSelectedOptionText) {
                    mCorrectAnswers++
                }

                // Every box whose text equals correctAnswer gets the correct border, so the right
                // answer shows beside a wrong pick.
                if(findViewById<TextView>(R.id.tv_option_one).text == question.correctAnswer){
                    answerView(1,R.drawable.correct_option_border_bg)
                }
                if(findViewById<TextView>(R.id.tv_option_two).text  == question.correctAnswer){
                    answerView(2,R.drawable.correct_option_border_bg)
                }
                if(findViewById<TextView>(R.id.tv_option_three).text  == question.correctAnswer){
                    answerView(3,R.drawable.correct_option_border_bg)
                }
                if(findViewById<TextView>(R.id.tv_option_four).text  == question.correctAnswer){
                    answerView(4,R.drawable.correct_option_border_bg)
                }

                if (mCurrentPosition == mQuestionList!!.size) {
                    findViewById<Button>(R.id.btn_submit).text = "Finish"

                } else {
                    findViewById<Button>(R.id.btn_submit).text = "Go To Next Question "
                }

                // From here, the next submit press or option tap advances. Options stay clickable,
                // so tapping any option now moves on without grading that tap.
                nextquestion = "0"
                if(nextquestion == "0"){
                    findViewById<TextView>(R.id.tv_option_one).isClickable = true
                    findViewById<TextView>(R.id.tv_option_two).isClickable = true
                    findViewById<TextView>(R.id.tv_option_three).isClickable = true
                    findViewById<TextView>(R.id.tv_option_four).isClickable = true
                }

            }

        }
    }
}
    /**
     * Maps box numbers 1-4 to the four option views and sets their background; any other number
     * changes nothing.
     */
    private fun answerView(answer: Int, drawableView: Int) {
        when (answer) {
            1 -> {
                findViewById<TextView>(R.id.tv_option_one).background = ContextCompat.getDrawable(
                    this, drawableView
                )
            }
            2 -> {
                findViewById<TextView>(R.id.tv_option_two).background = ContextCompat.getDrawable(
                    this, drawableView
                )
            }
            3 -> {
                findViewById<TextView>(R.id.tv_option_three).background = ContextCompat.getDrawable(
                    this, drawableView
                )
            }
            4 -> {
                findViewById<TextView>(R.id.tv_option_four).background = ContextCompat.getDrawable(
                    this, drawableView
                )
            }
        }
    }

    /**
     * Highlights the tapped box and stores its text for grading, after the reset clears any
     * earlier highlight.
     */
    fun selectedOptionView(tv: TextView, selectedOptionText: String) {
        defaultOptionView()
        mSelectedOptionText = selectedOptionText

        tv.setTextColor(Color.parseColor("#363A43"))
        // Keeps the current typeface but makes it bold; defaultOptionView restores
        // Typeface.DEFAULT.
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(
            this,
            R.drawable.selected_option_border_bg
        )


    }

    /**
     * Builds an info dialog with the answer, question and explanation of the current question.
     */
    private fun customDialogInfo(answerdata: String, questiondata: String, explaindata: String) {

        val customDialog = Dialog(this)
        adrun()

        // Touching outside does not close it; the exit button's listener dismisses it.
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.setContentView(R.layout.dialog_info)

        customDialog.findViewById<TextView>(R.id.tv_dialog_answer).text = "Answer :\n${answerdata} " + "\n\n"
        customDialog.findViewById<TextView>(R.id.tv_dialog_question).text = "Question :\n${questiondata}" + " \n\n"
        // An empty explanation leaves the field blank instead of showing a bare heading.
        if(explaindata == ""){
            customDialog.findViewById<TextView>(R.id.tv_dialog_explaination).text = null
        }else{
            customDialog.findViewById<TextView>(R.id.tv_dialog_explaination).text = "Explanation :\n${explaindata}"
        }





        customDialog.findViewById<Button>(R.id.btnExit2).setOnClickListener(
            QuizAppCustomDialogListener(
               customDialog)
        )
         customDialog.show()
    }

    /**
     * This is shown at the end of the quiz after the 1000 ms delay and also shows the
     * interstitial. Closing it closes the quiz.
     */
    private fun customDialogInfotwo() {

        val customDialog = Dialog(this)
        adrun()

        customDialog.setContentView(R.layout.dialog_info_two)
        customDialog.setOnDismissListener { finish() }
        customDialog.show()
    }

    /**
     * Needs loadinterstitialAd to have run first, since reading the lateinit interstitialAd
     * earlier throws.
     */
    private fun adrun() {

        interstitialAd.show()
    }

    fun loadinterstitialAd() {
        // Each call replaces the ad object and requests a fresh ad; here only onCreate calls it.
        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        interstitialAd.loadAd(AdRequest.Builder().build())

    }
}
