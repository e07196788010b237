package app.forms.attachment

/**
 * When an attachment field's value counts as given: Path as soon as a file is picked (its path
 * is the value), Id once the upload returned an attachment id, Car once the picked photo was
 * uploaded through the vehicle-photo path and has an id.
 */
enum class AttachmentValidation {
    Path,
    Id,
    Car
}
