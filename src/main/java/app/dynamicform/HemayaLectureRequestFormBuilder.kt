/*
 * Collects a school's details, its coordinator, the students, and the chosen lecture and date.
 * Each dropdown loads its own lookup type with no dependency on another, and every field is
 * required and visible from the start. The submit button keeps the default title.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** A Hemaya lecture at a school: the school, the students, the lecture and how it is given. */
class HemayaLectureRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Some labels repeat, such as R.string.student_details on three fields, so the keys are the
     * only way to tell those fields apart in the request.
     */
    override fun fields() = listOf(
        section(R.string.school_details),
        text("schoolName", R.string.school_name),
        dropdown("schoolAreaId", R.string.school_area, LookupType.HemayaSchoolArea),
        text("schoolLocation", R.string.school_location),
        section(R.string.school_coordinator_details),
        text("coordinatorName", R.string.name),
        text("coordinatorMobile", R.string.MobileNumber, EditTextType.MobileLocal),
        text("coordinatorEmail", R.string.email, EditTextType.Email),
        section(R.string.student_details),
        dropdown("studentTypeId", R.string.student_types, LookupType.HemayaStudentType),
        dropdown("educationLevelId", R.string.student_details, LookupType.HemayaEducationLevel),
        text("noOfStudents", R.string.student_details),
        section(R.string.lecture_details),
        dropdown("lectureTypeId", R.string.lecture_choose, LookupType.HemayaLectureType),
        dropdown("lectureId", R.string.lecture_details, LookupType.HemayaLectureTopic),
        dropdown("lecturePlaceId", R.string.lecture_mode, LookupType.HemayaLectureMode),
        dropdown("languageId", R.string.lecture_details, LookupType.HemayaLanguage),
        date("lectureDate", R.string.date),
    )
}
