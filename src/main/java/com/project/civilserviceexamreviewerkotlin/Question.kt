package com.project.civilserviceexamreviewerkotlin

//Creating a structure of data class
data class Question(
    val id: Int,
    val question: String,
    val image: Int,
    val explain: String,
    val choices: ArrayList<String>,
    val correctAnswer: String
)
