// Stand-in for the Firebase Kotlin extensions' entry object (com.google.firebase:firebase-common-ktx
// is not served by Maven Central); the services hang their accessors on it.
package com.google.firebase.ktx

object Firebase
