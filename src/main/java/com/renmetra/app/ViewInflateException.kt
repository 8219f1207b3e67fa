package com.renmetra.app

/**
 * Thrown while StartSlider1Fragment inflates or tears down its page; the fragment catches it
 * and then shows no page.
 */
class ViewInflateException : RuntimeException()
