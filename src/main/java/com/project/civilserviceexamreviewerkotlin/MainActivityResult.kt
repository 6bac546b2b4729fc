package com.project.civilserviceexamreviewerkotlin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivityResult : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_result)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        //Getting the Extra Values

        val totalQuestion = intent.getIntExtra("total_question", 0)
        val correctAnswers = intent.getIntExtra("correct_answers", 0)
        // Example: 17 of 20 gives 85.0. A total of 0 gives NaN, or Infinity if correct is above 0.
        val percentage = ((correctAnswers.toDouble() / totalQuestion) * 100)

        var ratingText = ""

        val wrongAnswers = totalQuestion - correctAnswers

        //Trim the rating text to at most five characters

        if (percentage.toString().length >= 6) {
            ratingText = percentage.toString().substring(0, 5)
        } else {
            ratingText = percentage.toString()
        }

        //showing the values
        findViewById<TextView>(R.id.tv_wrong_score).text = "$wrongAnswers/$totalQuestion \n Wrong"
        findViewById<TextView>(R.id.tv_score).text = "  $correctAnswers/$totalQuestion  \n Correct"
        findViewById<TextView>(R.id.tv_rating).text = "  $ratingText%  \n Rating"


       //Checking whether if you passed or not the exam

        if (percentage.toInt() >= 80) {
            findViewById<TextView>(R.id.tv_name).text = "You have PASSED this time"
        } else {
            findViewById<TextView>(R.id.tv_name).text = "Sorry you did NOT PASSED this time "
        }


        //returning to starting page
        findViewById<Button>(R.id.btn_finish).setOnClickListener {
            //Showing the initial page of this app
            startActivity(Intent(this, MainActivity::class.java))
        }

    }
}
