/*
 * Serializable holder pairing a confirmation type reference value with a LinkedDTO that refers to
 * a calendar item participant, read and written through plain accessors.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

/**
 * Null fields are dropped from Jackson output, so a confirmation with only a type serializes
 * without the participant key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CalendarItemConfirmationDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private GlobalRefDataDTO confirmationType;
	
    /**
     * The participant is held as a LinkedDTO reference rather than a full
     * CalendarItemParticipantDTO.
     */
    private LinkedDTO calendarItemParticipant  ;

	public GlobalRefDataDTO getConfirmationType() {
		return confirmationType;
	}

	public void setConfirmationType(GlobalRefDataDTO confirmationType) {
		this.confirmationType = confirmationType;
	}

	public LinkedDTO getCalendarItemParticipant() {
		return calendarItemParticipant;
	}

	public void setCalendarItemParticipant(LinkedDTO calendarItemParticipant) {
		this.calendarItemParticipant = calendarItemParticipant;
	}

}
