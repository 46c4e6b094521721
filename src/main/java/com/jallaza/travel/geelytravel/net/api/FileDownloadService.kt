/*
 * Declares a service interface that has no endpoint methods.
 */
package com.jallaza.travel.geelytravel.net.api

interface FileDownloadService
