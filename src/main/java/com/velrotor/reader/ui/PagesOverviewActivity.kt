/*
 * An activity that adds nothing to its Hilt base class.
 */
package com.velrotor.reader.ui

class PagesOverviewActivity : Hilt_PagesOverviewActivity()
