/*
 * Declares ApiHelper, an interface with no members for implementers to provide.
 */
package com.alraro.app.data.remote

interface ApiHelper
