package com.renmetra.app

/**
 * Thrown while StartSlider2Fragment inflates or tears down its page; the fragment catches it
 * and then shows no page.
 */
class SliderInflateException : RuntimeException()
