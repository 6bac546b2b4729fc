/*
 * Shows the level list and a question-count spinner, and on a tap opens QuizApp with both choices
 * passed as text.
 */
package com.project.civilserviceexamreviewerkotlin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import androidx.fragment.app.Fragment

/** Home: a level picked from the list starts QuizApp with the chosen number of questions. */
class HomeFragment : Fragment(R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val count: Spinner = view.findViewById(R.id.spinner_count)
        // The tapped item's text, such as "level 3" at position 2, becomes quizcategory. The count
        // is sent as a string, and imageoff always carries the same fixed value.
        view.findViewById<ListView>(R.id.list_levels).setOnItemClickListener { parent, _, position, _ ->
            startActivity(Intent(context, QuizApp::class.java)
                .putExtra("quizcategory", parent.getItemAtPosition(position).toString())
                .putExtra("total_question", count.selectedItem.toString())
                .putExtra("imageoff", "imageoff"))
        }
    }
}
