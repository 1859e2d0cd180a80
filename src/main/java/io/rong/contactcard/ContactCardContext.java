package io.rong.contactcard;

/**
 * Holds the contact info provider that the contact card module was given.
 */
public class ContactCardContext {

    private static final ContactCardContext INSTANCE = new ContactCardContext();

    private IContactCardInfoProvider contactCardInfoProvider;

    public static ContactCardContext getInstance() {
        return INSTANCE;
    }

    public IContactCardInfoProvider getContactCardInfoProvider() {
        return contactCardInfoProvider;
    }

    public void setContactCardInfoProvider(IContactCardInfoProvider contactCardInfoProvider) {
        this.contactCardInfoProvider = contactCardInfoProvider;
    }
}
