/*
 * Lists the purposes an email verification can serve, each tied to an integer code in typeValue.
 */
package app.api

enum class EmailVerifyType(val typeValue: Int) {
    BIND_EMAIL(0),

    // 找回密码
    FORGET_PASSWORD(1),

    // 修改邮箱
    CHANGE_EMAIL(2);
}
