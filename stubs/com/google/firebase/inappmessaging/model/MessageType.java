// Stand-in for Firebase In-App Messaging's MessageType: the message templates.
package com.google.firebase.inappmessaging.model;

public enum MessageType { CARD, MODAL, BANNER, IMAGE_ONLY }
