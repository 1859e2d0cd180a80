/*
 * Sets up a titled screen with a back arrow, then handles only the submit button's clicks, after
 * the base class has seen them.
 */
package com.misavan.android.espw.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.android.library.ui.titlebar.TitleBarBuilder
import com.misavan.android.espw.R

/**
 * The feedback screen opened from the mine page: a text, an optional phone number and a submit button.
 */
class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.at_user_feedback)
        // The builder's settings take effect when apply is given the base class's title bar.
        val titleBar = TitleBarBuilder("意见反馈")
        titleBar.setBackVisible(true)
        titleBar.setDefaultStyle(true)
        titleBar.apply(iTitleBar)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view?.id != R.id.tv_submit) {
            return
        }
        val content = findViewById<EditText>(R.id.content_et).text.toString().trim()
        // Blank or whitespace-only text is refused with a prompt, and the screen stays open.
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        // Non-blank text gets a thank-you toast, and the screen closes.
        Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
        finish()
    }
}
