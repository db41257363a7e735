/*
 * Serializable holder for one agenda entry: an Integer id, a status reference value and the agenda
 * text as MLTextDTO entries.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson leaves out any null property when writing, so an unset status or agenda is absent from
 * the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CalendarItemAgendaDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer id;  
	
    private GlobalRefDataDTO status ;   
    
    private List<MLTextDTO> agenda;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public GlobalRefDataDTO getStatus() {
		return status;
	}

	public void setStatus(GlobalRefDataDTO status) {
		this.status = status;
	}

	public List<MLTextDTO> getAgenda() {
		return agenda;
	}

	public void setAgenda(List<MLTextDTO> agenda) {
		this.agenda = agenda;
	}

}
