package com.telvidor.bluhatchapp.events

/**
 * Field-less class; a new instance is never equal to another instance.
 */
class OnReIssueClicked
