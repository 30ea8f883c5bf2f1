/*
 * Declares the account-creation use case, a UseCase whose result type is UserAccount, with an
 * empty nested Factory and an execute method typed to JobResult.
 */
package com.belsavik.talrovo.sdk.jobs.account.create;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.models.account.UserAccount;

/**
 * Use case for creating a {@link UserAccount}.
 */
public class CreateUserAccountUseCase implements UseCase<UserAccount> {

    public static class Factory {
    }

    @Override
    public final JobResult execute() {
        throw null;
    }
}
