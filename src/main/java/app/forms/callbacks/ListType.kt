package app.forms.callbacks

/** What a diplomatic list screen shows: the user's inquiries, the notifications or a search. */
enum class ListType {
    Inquiry,
    Notification,
    Search
}
