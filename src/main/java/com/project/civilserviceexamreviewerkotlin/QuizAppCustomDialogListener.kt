/*
 * Click listener that dismisses the dialog it was built with, used by exit buttons.
 */
package com.project.civilserviceexamreviewerkotlin

import android.app.Dialog
import android.view.View

internal class QuizAppCustomDialogListener(private val customDialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        customDialog.dismiss()
    }
}
