package com.renmetra.app

/**
 * Thrown while StartSlider4Fragment inflates or tears down its page; the fragment catches it
 * and then shows no page.
 */
class SliderFourException : RuntimeException()
