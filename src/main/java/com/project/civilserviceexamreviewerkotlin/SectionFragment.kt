/*
 * Shows one text resource whose id arrives in the arguments.
 */
package com.project.civilserviceexamreviewerkotlin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A drawer section: shows the string its destination names in the "text" argument. */
class SectionFragment : Fragment(R.layout.fragment_section) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set, and a missing "text" key reads as 0.
        view.findViewById<TextView>(R.id.tv_section).setText(requireArguments().getInt("text"))
    }
}
