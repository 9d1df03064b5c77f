package com.example

/** One data tab of the job management screen, as parsed from the screen payload. */
class DataTabModel
