package com.ss.files.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityZfilePicBinding
import com.bumptech.glide.Glide
import com.ss.files.R
import java.io.File

/** Shows one picture, given by the "filePath" extra; a tap closes it. */
class ZFilePicActivity : AppCompatActivity() {
    lateinit var binding: ActivityZfilePicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZfilePicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val filePath = intent.getStringExtra("filePath") ?: ""
        title = File(filePath).name
        binding.zfilePicShow.transitionName = getString(R.string.zfile_sharedElement_pic)
        Glide.with(this).load(File(filePath)).placeholder(R.drawable.zfile_ic_default_image).into(binding.zfilePicShow)
        binding.zfilePicShow.setOnClickListener { finish() }
    }
}
