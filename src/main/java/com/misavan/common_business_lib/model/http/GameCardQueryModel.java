/*
 * BaseModel reply wrapping a list of CardModel profiles. Callers should check getResultType before
 * reading the list, which may be null.
 */
package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;

public class GameCardQueryModel extends BaseModel {

    private List<CardModel> userGameProfilesList;

    public List<CardModel> getUserGameProfilesList() {
        return userGameProfilesList;
    }

    public void setUserGameProfilesList(List<CardModel> userGameProfilesList) {
        this.userGameProfilesList = userGameProfilesList;
    }
}
