package app.res4.ui.date

/**
 * The purse detail screens name the picked day DateValue; it is the picker's DateBean.
 */
typealias DateValue = app.res4.picker.date.DateBean
